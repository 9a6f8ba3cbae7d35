/*
 * Feeds SamsungDataProvider rows to a ListView: ArrayAdapter keeps the list, the count and item
 * lookup, while getView inflates the given row layout or reuses a recycled row, then writes the
 * item's code and description into it.
 */
package selrinia.rizapps.com.secretcodesofallmobiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each code and its description in the given row layout, which holds tv_code and
 * tv_description.
 */
public class SamsungAdapter extends ArrayAdapter<SamsungDataProvider> {
    private int layoutResourceId;

    public SamsungAdapter(Context context, int layoutResourceId, ArrayList<SamsungDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A null convertView means no recycled row is available; attachToRoot is false because the
        // ListView adds the row itself.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        }
        SamsungDataProvider item = getItem(position);
        ((TextView) row.findViewById(R.id.tv_code)).setText(item.getCode());
        ((TextView) row.findViewById(R.id.tv_description)).setText(item.getDescription());
        return row;
    }
}
