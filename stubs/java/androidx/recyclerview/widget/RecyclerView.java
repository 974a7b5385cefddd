// Stand-in for the support library's RecyclerView, on android.widget.GridView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends GridView {
    public e_2 adapter;
    public GridLayoutManager layout;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adapter: e makes a holder, d binds it to a position, a counts. */
    public abstract static class e_2 {
        public abstract a0 e(ViewGroup parent, int viewType);

        public abstract void d(a0 holder, int position);

        public abstract int a();
    }

    /** Holder of one item's view. */
    public abstract static class a0 {
        public final View itemView;

        public a0(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Every item's size is fixed by its layout here. */
    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(GridLayoutManager manager) {
        layout = manager;
        setNumColumns(manager.spanCount);
    }

    public void setAdapter(e_2 items) {
        adapter = items;
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.a();
            }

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
                a0 holder = convertView == null ? items.e(parent, 0) : (a0) convertView.getTag();
                holder.itemView.setTag(holder);
                items.d(holder, position);
                return holder.itemView;
            }
        });
    }

    /** A one-line label of its state. */
    public String A() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layout + ", context:" + getContext();
    }
}
