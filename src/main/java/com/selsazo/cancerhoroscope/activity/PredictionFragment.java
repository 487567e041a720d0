/*
 * Renders one prediction page from the arguments that PredictionPagerAdapter puts in its Bundle:
 * the HTML prediction text under "YourPrediction" and the heading under "date". It always shows
 * the yes/no question and wires both buttons to the static rating listeners of
 * CancerLandingActivity. When the pager marks the page visible, it copies its date into
 * CancerLandingActivity.predictionDate.
 */
package com.selsazo.cancerhoroscope.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsazo.cancerhoroscope.R;

public class PredictionFragment extends Fragment {

    public static final String ARG_OBJECT = "object";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with attachToRoot false, because the pager attaches the view itself.
        View rootView = inflater.inflate(R.layout.mm_fragment_view, container,
                false);
        Bundle args = getArguments();

        TextView contentDetail = (TextView) rootView
                .findViewById(R.id.contentTextView);

        String content = args.getString("YourPrediction");
        // Whitespace around the text is trimmed before it is parsed as HTML.
        content = content.trim();
        contentDetail.setText(Html.fromHtml(content));

        TextView dateDetail = (TextView) rootView
                .findViewById(R.id.signDatefield);

        String dateString = args.getString("date");
        // The heading is also parsed as HTML; it may be a formatted day, a month name or the
        // yearly text.
        dateDetail.setText(Html.fromHtml(dateString));

        TextView doYouLikeView = (TextView) rootView
                .findViewById(R.id.doYouLikeView);
        doYouLikeView.setVisibility(View.VISIBLE);

        LinearLayout yesNoLayout = (LinearLayout) rootView
                .findViewById(R.id.mYesNoLayout);
        yesNoLayout.setVisibility(View.VISIBLE);

        TextView yesButton = (TextView) rootView.findViewById(R.id.okBtn);
        // Yes sends "1" and No sends "0" through CancerLandingActivity.updateRating.
        yesButton.setOnClickListener(CancerLandingActivity.yesClickListener);

        TextView noButton = (TextView) rootView.findViewById(R.id.noBtn);
        noButton.setOnClickListener(CancerLandingActivity.noClickListener);

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager marks the page on screen, so a rating carries that page's date.
        if (isVisibleToUser) {
            CancerLandingActivity.predictionDate = getArguments().getString("date");
        }
    }
}
