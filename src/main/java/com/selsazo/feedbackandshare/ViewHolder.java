/*
 * Per-row cache of a grid cell's icon and label views, filled once by ShareItemAdapter and stored
 * as the row's tag.
 */
package com.selsazo.feedbackandshare;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder
{
  public ImageView icon;
  public TextView label;
}
