/*
 * Lists tricks as coloured rows, taking ids and titles from two parallel lists given to the
 * constructor, and opens Trick for the tapped row. Each bound row gets a background colour chosen
 * by its position modulo 13, so the palette repeats every 13 rows. The row count comes from the id
 * list alone, so the title list must be at least as long, or binding a row past its end throws
 * IndexOutOfBoundsException.
 */
package app.acc.formula.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.acc.formula.R;
import app.acc.formula.Activities.Trick;

import java.util.ArrayList;

public class RecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty initial lists are replaced in the constructor by the caller's lists, which are
     * kept without copying.
     */
    ArrayList<String> Catid = new ArrayList<>();

    ArrayList<String> Cattitle = new ArrayList<>();

    /**
     * An Activity is kept because the click handler starts Trick from it.
     */
    private Activity context;
    private LayoutInflater inflater;

    public RecAdapter(Activity context, ArrayList<String> ids, ArrayList<String> titles) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        Catid = ids;
        Cattitle = titles;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyHolder(inflater.inflate(R.layout.catdata, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MyHolder.
        final MyHolder Holder = (MyHolder) holder;

        Holder.t.setText(Cattitle.get(position));
        Holder.i.setText(Catid.get(position));
        // Tapping the row opens the trick: its id as the text, its title as the screen's title.
        Holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, Trick.class)
                .putExtra("message", Holder.i.getText().toString())
                .putExtra("message2", Holder.t.getText().toString())));

        // Picks one of 13 colours by position; for example position 14 gives 14 % 13 = 1, so the
        // title gets #5C6BC0, the same as position 1.
        int colid = position % 13;
        if (colid == 0) {
            Holder.t.setBackgroundColor(Color.parseColor("#EF5350"));
        } else if (colid == 1) {
            Holder.t.setBackgroundColor(Color.parseColor("#5C6BC0"));
        } else if (colid == 2) {
            Holder.t.setBackgroundColor(Color.parseColor("#7E57C2"));
        } else if (colid == 3) {
            Holder.t.setBackgroundColor(Color.parseColor("#0097A7"));
        } else if (colid == 4) {
            Holder.t.setBackgroundColor(Color.parseColor("#EC407A"));
        } else if (colid == 5) {
            Holder.t.setBackgroundColor(Color.parseColor("#607D8B"));
        } else if (colid == 6) {
            Holder.t.setBackgroundColor(Color.parseColor("#43A047"));
        } else if (colid == 7) {
            Holder.t.setBackgroundColor(Color.parseColor("#AB47BC"));
        } else if (colid == 8) {
            Holder.t.setBackgroundColor(Color.parseColor("#0288D1"));
        } else if (colid == 9) {
            Holder.t.setBackgroundColor(Color.parseColor("#009688"));
        } else if (colid == 10) {
            Holder.t.setBackgroundColor(Color.parseColor("#558B2F"));
        } else if (colid == 11) {
            Holder.t.setBackgroundColor(Color.parseColor("#E65100"));
        } else if (colid == 12) {
            Holder.t.setBackgroundColor(Color.parseColor("#795548"));
        }
    }


    @Override
    public int getItemCount() {
        // Only the id list's size counts; a shorter title list makes get fail for positions beyond
        // its end.
        return Catid.size();
    }

    /**
     * t shows the title (view n) and i holds the id (view u); the click handler reads both back
     * from these views, not from the lists.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView t;
        TextView i;

        public MyHolder(View itemView) {
            super(itemView);
            t = itemView.findViewById(R.id.n);
            i = itemView.findViewById(R.id.u);
        }

    }

}
