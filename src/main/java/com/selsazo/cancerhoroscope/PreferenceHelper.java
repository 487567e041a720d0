/*
 * Stores and reads app state in one private SharedPreferences file: a saved date, a run-once flag,
 * a notification value, a day-notification flag, and a Prediction that SerialCodec turns into a
 * string. Every method runs inside a block synchronized on the PREFS_FILE_NAME constant, so reads
 * and commits from different threads do not interleave. scheduleDayNotification ties these
 * together. It sets the flag, turns the stored notification value into an hour and binds the
 * ScheduleClient service. Two seconds later, on a Timer thread, ScheduledNotificationTask hands
 * that time to the same client.
 */
package com.selsazo.cancerhoroscope;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.selsazo.cancerhoroscope.data.Prediction;
import com.selsazo.cancerhoroscope.data.SerialCodec;
import com.selsazo.cancerhoroscope.notification.ScheduleClient;

import java.io.IOException;
import java.util.Calendar;
import java.util.Timer;

public class PreferenceHelper {

    /**
     * Serves both as the preferences file name and as the monitor shared by every method here.
     * Changing it points all methods at a different file that starts out empty.
     */
    final private static String PREFS_FILE_NAME = "Aries";

    public static Prediction loadPrediction(Context context) {
        Prediction prediction = null;
        synchronized (PREFS_FILE_NAME) {
            final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
            try {
                // If reading fails, or the stored object is not a Prediction, the exception is
                // logged and the result stays null. Other exceptions thrown by deserialize
                // propagate to the caller.
                prediction = (Prediction) SerialCodec.deserialize(prefs.getString(PrefKeys.PREDICTION_OBJ_KEY, null));
            } catch (final IOException e) {
                e.printStackTrace();
            } catch (final ClassNotFoundException e) {
                e.printStackTrace();
            } catch (final ClassCastException e) {
                e.printStackTrace();
            }
        }
        return prediction;
    }

    public static String getSavedDate(final Application application) {
        synchronized (PREFS_FILE_NAME) {
            return application.getSharedPreferences(PREFS_FILE_NAME, Activity.MODE_PRIVATE).getString(PrefKeys.SAVED_DATE_KEY, null);
        }
    }

    public static void setSavedDate(final Application application, final String date) {
        synchronized (PREFS_FILE_NAME) {

            final Editor editor = application.getSharedPreferences(PREFS_FILE_NAME, Activity.MODE_PRIVATE).edit();
            editor.putString(PrefKeys.SAVED_DATE_KEY, date);
            // commit writes synchronously before the lock is released. Its boolean success result
            // is not passed back to the caller.
            editor.commit();
        }
    }


    public static void setRunOnce(final Application application, final boolean set) {
        synchronized (PREFS_FILE_NAME) {
            final Editor editor = application.getSharedPreferences(PREFS_FILE_NAME, Activity.MODE_PRIVATE).edit();
            editor.putBoolean(PrefKeys.RUN_ONCE_KEY, set);
            editor.commit();
        }
    }


    public static void savePrediction(Context context, final Prediction prediction) {
        synchronized (PREFS_FILE_NAME) {
            final Editor editor = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit();
            try {
                // If serialization throws, nothing is put, so the commit below has no pending
                // change and the previously stored prediction remains.
                editor.putString(PrefKeys.PREDICTION_OBJ_KEY, SerialCodec.serialize(prediction));
            } catch (final IOException e) {
                e.printStackTrace();
            }
            editor.commit();
        }
    }

    public static void setNotificationValue(Context context, final String notificationValue) {
        synchronized (PREFS_FILE_NAME) {
            final Editor editor = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit();
            editor.putString(PrefKeys.NOTIFICATION_VALUE_KEY, notificationValue);
            editor.commit();
        }
    }

    /**
     * Returns null if no notification value was ever set.
     */
    public static String getNotificationValue(Context context) {
        String notificationValue = null;
        synchronized (PREFS_FILE_NAME) {
            final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
            notificationValue = prefs.getString(PrefKeys.NOTIFICATION_VALUE_KEY, null);
        }
        return notificationValue;
    }

    public static boolean isRunOnce(final Application application) {
        synchronized (PREFS_FILE_NAME) {
            // Returns false when the flag has never been written.
            return application.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).getBoolean(PrefKeys.RUN_ONCE_KEY, false);
        }
    }

    public static void scheduleDayNotification(Context context) {
        synchronized (PREFS_FILE_NAME) {
            final Editor editor = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit();
            editor.putBoolean(PrefKeys.DAY_NOTIFICATION_KEY, true);
            editor.commit();
            // The hour comes from the leading number of the stored notification value; for
            // example, a leading 7 gives 07:00:00. The result is passed to HOUR_OF_DAY unchecked,
            // so it should fall within 0..23.
            int notificationTime = HoroscopeApi.parseLeadingNumber(getNotificationValue(context));
            HoroscopeApi.logError("SharedPreferenceManager", "Notitification Time" + notificationTime);

            // The date stays today's, so an hour that has already passed gives a time earlier than
            // now. The calendar is handed on unchanged.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, notificationTime);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            ScheduleClient.getInstance(context).bindService();
            // give the service time to bind before scheduling
            new Timer().schedule(new ScheduledNotificationTask(context, calendar), 2000);
        }
    }

}
