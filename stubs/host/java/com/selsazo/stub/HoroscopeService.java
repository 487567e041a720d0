/*
 * Stand-in for the horoscope web service behind R.string.webservice_url, which cannot be had
 * here: a small HTTP server on this machine.
 * GET /Horoscope/GetPrediction?Type=dt|dtm|dtmy&Date=M/d/yyyy answers what its data file holds
 * for that day and the next ("dt"), also for its month ("dtm") and also for its year ("dtmy"),
 * and 404 where the file holds none. POST /Horoscope/SaveRating takes the rating XML, keeps a
 * well-formed rating and answers true, or false for any other.
 * The data file holds an entry a line: a key, a tab and the text. The key is "M/d/yyyy" for a
 * day, "M/yyyy" for a month and "yyyy" for a year.
 */
package com.selsazo.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HoroscopeService {

	static final String NAMESPACE = "http://schemas.datacontract.org/2004/07/Selsazo.WCF.Service.Vaaak";
	private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("M/d/yyyy");

	private final Map<String, String> predictions = new HashMap<>();
	private final List<Map<String, String>> ratings = new CopyOnWriteArrayList<>();
	private final HttpServer server;

	/** Reads the data file and serves it at the host and port of url. */
	public HoroscopeService(String url, Path dataFile) throws IOException {
		for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
			int tab = line.indexOf('\t');
			if (tab > 0) {
				predictions.put(line.substring(0, tab).trim(), line.substring(tab + 1).trim());
			}
		}
		URI uri = URI.create(url);
		server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
		server.createContext("/Horoscope/GetPrediction", this::getPrediction);
		server.createContext("/Horoscope/SaveRating", this::saveRating);
		server.start();
	}

	/** The well-formed ratings taken so far, each as its element names and texts. */
	public List<Map<String, String>> ratings() {
		return ratings;
	}

	public void stop() {
		server.stop(0);
	}

	private void getPrediction(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		String type = query.getOrDefault("Type", "");
		LocalDate day;
		try {
			day = LocalDate.parse(query.getOrDefault("Date", ""), DAY);
		} catch (DateTimeParseException e) {
			answer(exchange, 400, "Bad Date");
			return;
		}
		if (!type.equals("dt") && !type.equals("dtm") && !type.equals("dtmy")) {
			answer(exchange, 400, "Bad Type");
			return;
		}
		StringBuilder xml = new StringBuilder("<HoroscopePrediction xmlns=\"" + NAMESPACE + "\">");
		String missing = append(xml, "TodayDate", "TodayPrediction", DAY.format(day), DAY.format(day));
		LocalDate next = day.plusDays(1);
		missing = missing != null ? missing : append(xml, "TomorrowDate", "TomorrowPrediction", DAY.format(next), DAY.format(next));
		if (missing == null && type.contains("m")) {
			missing = append(xml, "Month", "MonthlyPrediction", String.valueOf(day.getMonthValue()),
					day.getMonthValue() + "/" + day.getYear());
		}
		if (missing == null && type.contains("y")) {
			missing = append(xml, "Year", "YearlyPrediction", String.valueOf(day.getYear()), String.valueOf(day.getYear()));
		}
		if (missing != null) {
			answer(exchange, 404, "No prediction for " + missing);
		} else {
			answer(exchange, 200, xml.append("</HoroscopePrediction>").toString());
		}
	}

	/** Appends the label and the text kept under key, or gives the key where none is kept. */
	private String append(StringBuilder xml, String labelName, String textName, String label, String key) {
		String text = predictions.get(key);
		if (text == null) {
			return key;
		}
		xml.append('<').append(labelName).append('>').append(label).append("</").append(labelName).append('>');
		xml.append('<').append(textName).append('>').append(escape(text)).append("</").append(textName).append('>');
		return null;
	}

	private void saveRating(HttpExchange exchange) throws IOException {
		byte[] body = exchange.getRequestBody().readAllBytes();
		Map<String, String> rating = new LinkedHashMap<>();
		boolean wellFormed;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
			for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {
				if (child.getNodeType() == Node.ELEMENT_NODE) {
					rating.put(child.getLocalName(), child.getTextContent());
				}
			}
			wellFormed = "POST".equals(exchange.getRequestMethod()) && NAMESPACE.equals(root.getNamespaceURI())
					&& "HoroscopeRatings".equals(root.getLocalName())
					&& rating.getOrDefault("RatingId", "").matches("[01]")
					&& rating.getOrDefault("MoonSignId", "").matches("\\d+")
					&& !rating.getOrDefault("DateTime", "").isEmpty();
		} catch (Exception e) {
			wellFormed = false;
		}
		if (wellFormed) {
			ratings.add(rating);
		}
		answer(exchange, 200, "<boolean xmlns=\"http://schemas.microsoft.com/2003/10/Serialization/\">" + wellFormed
				+ "</boolean>");
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void answer(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/xml; charset=utf-8" : "text/plain");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
