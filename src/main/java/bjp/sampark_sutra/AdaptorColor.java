package bjp.sampark_sutra;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Suggestion list whose rows show their text in black, readable on the light drop-down.
 */
public class AdaptorColor extends ArrayAdapter<String> {

	public AdaptorColor(Context context, int resource, List<String> objects) {
		super(context, resource, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setTextColor(Color.BLACK);
		return view;
	}
}
