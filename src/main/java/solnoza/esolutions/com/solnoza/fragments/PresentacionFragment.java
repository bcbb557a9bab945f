/*
 * Inflates a static presentation screen, sets the host's action bar title, subtitle and up arrow,
 * and applies a condensed font loaded from the app assets to the three paragraph views.
 */
package solnoza.esolutions.com.solnoza.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import solnoza.esolutions.com.solnoza.R;

public class PresentacionFragment extends Fragment {

    TextView paragraph1;
    TextView paragraph2;
    TextView paragraph3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_presentacion, container, false);
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here before the view is returned.
        AppCompatActivity activity = (AppCompatActivity)getActivity();

        //setting up the action bar
        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("El Mejor");
        activity.getSupportActionBar().setSubtitle("Presentación");
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView titulo = (TextView) view.findViewById(R.id.titulo);
        paragraph1 = (TextView) view.findViewById(R.id.parrafo1);
        paragraph2 = (TextView) view.findViewById(R.id.parrafo2);
        paragraph3 = (TextView) view.findViewById(R.id.parrafo3);

        Typeface typefaceMedium = Typeface.createFromAsset(activity.getAssets(), "fonts/FuturaStd-Medium.otf");
        // Typeface.createFromAsset reads the font file from the APK assets each time the view is
        // created, and throws if the path does not exist in assets.
        Typeface futuraCondensed = Typeface.createFromAsset(activity.getAssets(), "fonts/FuturaStd-Condensed.otf");

        paragraph1.setTypeface(futuraCondensed);
        paragraph2.setTypeface(futuraCondensed);
        paragraph3.setTypeface(futuraCondensed);
        paragraph3.setTypeface(futuraCondensed);
        return view;

    }


}
