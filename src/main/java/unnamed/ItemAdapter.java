/*
 * Feeds the topic grid from a held list: getCount and getItem read that list directly, item ids
 * are simply positions, and getView fills a tile's icon and name from the MenuItem at that
 * position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvatra.learnfrenchforkids.R;

import java.util.List;

/**
 * The topic tiles: each shows the topic's image and its French name.
 */
public class ItemAdapter extends BaseAdapter {
    public List<MenuItem> items;
    public Context context;

    public ItemAdapter(List<MenuItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled tile is reused as it is, so only its image and text are reset below; a new
        // one is inflated from item_menu without being attached to the parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
        }
        MenuItem item = items.get(position);
        ((ImageView) convertView.findViewById(R.id.imgIcon)).setImageResource(item.imageRes);
        ((TextView) convertView.findViewById(R.id.txtName)).setText(item.frenchName);
        return convertView;
    }
}
