/*
 * Renders the FeedBack share grid from two parallel lists, a label and an icon resource id per
 * cell. The lists are held by reference, so the item count follows the labels list FeedBack fills.
 */
package com.selsazo.feedbackandshare;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.res.R;

import java.util.List;

public class ShareItemAdapter extends BaseAdapter {
	/**
	 * When not null, icons must hold at least as many Integer entries as labels, or getView fails
	 * at the higher positions.
	 */
	private List labels, icons;
	private LayoutInflater inflater;

	public ShareItemAdapter(Activity context, List settingsLabels, List settingsIcons) {

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.icons = settingsIcons;
		this.labels = settingsLabels;
	}

	@Override
	public int getCount() {
		return labels.size();
	}

	/**
	 * Returns the position, not the label; FeedBack looks the label up in its own list.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row already carries its ViewHolder in the tag, so findViewById runs only when
		// a row is first inflated.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.customfeedbackitems, null);
			holder = new ViewHolder();
			holder.label = (TextView) convertView.findViewById(R.id.text_view);
			holder.icon = (ImageView) convertView.findViewById(R.id.image_View);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.label.setText((CharSequence) labels.get(position));
		// A null icons list leaves the recycled image as it was.
		if (icons != null) {
			holder.icon.setImageResource((Integer) icons.get(position));
		}
		// The label view is tagged with its current position.
		holder.label.setTag(position);

		return convertView;
	}
}
