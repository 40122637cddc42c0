package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayload;

/**
 * Written (missing from the first commit; DialogShowListener 2 wraps the "which PS5" list's adapter in it): the wrapped
 * adapter's items in the same positions (the list's click listener reads them from the wrapped adapter), but an
 * account's console is shown as the first commit shows one (ClientListLoader): its device name (else its duid, else the
 * client), and under it its duid (else its platform). Other items keep the wrapped adapter's rows.
 */
public final class AdapterWrapper extends BaseAdapter {
    public final ListAdapter adapter;
    public final Context context;

    public AdapterWrapper(ListAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    /** The wrapped adapter's row types, and one more: a console's two-line row. */
    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof ClientsPayload.Client ? adapter.getViewTypeCount() : adapter.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        if (!(item instanceof ClientsPayload.Client)) {
            return adapter.getView(position, convertView, parent);
        }
        ClientsPayload.Client client = (ClientsPayload.Client) item;
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        ClientsPayload.Device device = client.getDevice();
        String name = device != null ? blankToNull(device.getName()) : null;
        if (name == null) {
            name = blankToNull(client.getDuid());
        }
        if (name == null) {
            name = client.toString();
        }
        String detail = blankToNull(client.getDuid());
        if (detail == null) {
            detail = blankToNull(client.getPlatform());
        }
        ((TextView) row.findViewById(android.R.id.text1)).setText(name);
        ((TextView) row.findViewById(android.R.id.text2)).setText(detail == null ? "" : detail);
        return row;
    }

    private static String blankToNull(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }
}
