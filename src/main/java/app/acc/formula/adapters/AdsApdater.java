/*
 * Binds a list of AppList entries to a RecyclerView, one app_list_row per entry showing the app's
 * name and logo. The constructor keeps the caller's list without copying it, and getItemCount
 * reads its size on each call.
 */
package app.acc.formula.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.acc.formula.R;
import app.acc.formula.model.AppList;

import com.bumptech.glide.Glide;

import java.util.List;

public class AdsApdater extends RecyclerView.Adapter<AdsApdater.MyViewHolder> {

    private List<AppList> apps;
    private Context context;

    public AdsApdater(Context context, List<AppList> apps) {

        this.apps = apps;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The row at position shows the entry at the same index.
        holder.title.setText(apps.get(position).getName());

        // Selecting the TextView is what lets a marquee ellipsize scroll, if the row layout sets
        // one; an unselected marquee stays still.
        holder.title.setSelected(true);
        // Glide loads the logo asynchronously into the ImageView, tying the request to the
        // adapter's context.
        Glide.with(context).load(apps.get(position).getLogo()).into(holder.img_logo);

    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Looks up the name and logo views once per inflated row, so binding does not search the view
     * tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView img_logo;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txt_name);
            img_logo = view.findViewById(R.id.img_logo);
        }
    }
}
