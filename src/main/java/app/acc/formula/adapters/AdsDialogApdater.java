/*
 * Adapter that fills a RecyclerView with AppList entries, each drawn with the app_list_row_dialog
 * layout as a name plus a logo loaded through Glide. It holds the list passed in by reference and
 * reports that list's current size as the item count.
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

public class AdsDialogApdater extends RecyclerView.Adapter<AdsDialogApdater.MyViewHolder> {

    private List<AppList> apps;
    private Context context;

    public AdsDialogApdater(Context context, List<AppList> apps) {

        this.apps = apps;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_list_row_dialog, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Binds by index, so the list's order is the order shown.
        holder.title.setText(apps.get(position).getName());

        // A marquee-ellipsized TextView scrolls only while selected; this turns that on for long
        // names, when the dialog row layout uses marquee.
        holder.title.setSelected(true);
        // The logo is fetched off the main thread by Glide and placed into the row's ImageView.
        Glide.with(context).load(apps.get(position).getLogo()).into(holder.img_logo);

    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Holds the row's txt_name and img_logo views, found once when the row is inflated.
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
