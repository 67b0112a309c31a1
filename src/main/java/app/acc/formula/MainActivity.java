/*
 * Builds the start screen from resources. The trick texts and titles go to RecAdapter as two
 * parallel lists. The app names and logos are paired into AppList entries, which are shown on
 * screen through AdsApdater and again in the back-press dialog through AdsDialogApdater. The apps
 * field is filled once in onCreate and read again on each back press.
 */
package app.acc.formula;

import android.app.AlertDialog;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import app.acc.formula.adapters.AdsApdater;
import app.acc.formula.adapters.AdsDialogApdater;
import app.acc.formula.adapters.RecAdapter;
import app.acc.formula.model.AppList;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The start: lists the tricks, each trick's text as its row's id, then the apps, which back shows in a dialog.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Filled in onCreate and reused by every onBackPressed, so each dialog shows the same entries
     * without reading the resources again.
     */
    ArrayList<AppList> apps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ((RecyclerView) findViewById(R.id.recycler)).setAdapter(new RecAdapter(this,
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.trick_texts))),
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.trick_titles)))));

        // Names and logos are paired by index, and the name count sets the loop; a logo entry with
        // no resource id gives the default 0.
        String[] names = getResources().getStringArray(R.array.app_names);
        TypedArray logos = getResources().obtainTypedArray(R.array.app_logos);
        for (int i = 0; i < names.length; i++) {
            apps.add(new AppList(names[i], logos.getResourceId(i, 0)));
        }
        // The ids were already copied into AppList as plain ints, so releasing the TypedArray here
        // leaves apps intact.
        logos.recycle();
        ((RecyclerView) findViewById(R.id.apps)).setAdapter(new AdsApdater(this, apps));
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back never closes the activity by itself; only the dialog's exit
        // button finishes it. A fresh list and dialog are built on every press.
        RecyclerView appList = new RecyclerView(this, null);
        appList.setAdapter(new AdsDialogApdater(this, apps));
        new AlertDialog.Builder(this).setView(appList)
                .setPositiveButton(R.string.exit, (dialog, which) -> finish())
                .show();
    }
}
