package app.acc.formula;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import app.acc.formula.adapters.RecAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The start: lists the tricks from the app's resources, each trick's text as its row's id.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setAdapter(new RecAdapter(this,
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.trick_texts))),
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.trick_titles)))));
    }
}
