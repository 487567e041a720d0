/*
 * Key strings for the single preferences file that PreferenceHelper uses. Renaming a value orphans
 * any data already stored under the old key.
 */
package com.selsazo.cancerhoroscope;

public interface PrefKeys {
    public final static String SAVED_DATE_KEY = "saved_date";
    public final static String PREDICTION_OBJ_KEY = "prediction_obj";
    public final static String NOTIFICATION_VALUE_KEY = "notification_value";
    /**
     * The stored key is the exact string given here, including its case, so reads and writes must
     * keep this spelling.
     */
    public final static String DAY_NOTIFICATION_KEY = "DAY_NOTIFICATION_KEY";
    public final static String RUN_ONCE_KEY = "run_once";


}
