/*
 * Shows the hour claims for the cedula saved in preferences and for the date taken from the
 * fragment arguments, fetched through Retrofit. onCreateView wires the views, the toolbar and the
 * Retrofit interface, then fires getReclamosFecha, and every pull-to-refresh runs that same
 * request again. The asynchronous callback either fills the shared adapter or switches to the
 * empty view. Either way it ends in showContent, which stops both progress indicators.
 */
package solnoza.esolutions.com.solnoza.fragments.marcacion_horas;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import solnoza.esolutions.com.solnoza.adapters.ReclamosHorasAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.databinding.FragmentReclamosHorasBinding;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.ReclamoHoras;
import solnoza.esolutions.com.solnoza.models.ReclamosResponse;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;
import solnoza.esolutions.com.solnoza.network.RetrofitApiInterface;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the pending and processed claims of the stored cedula for one date, with
 * pull-to-refresh. Opened from ReclamosCabeceraFragment with the date of the tapped header.
 */
public class ReclamosHorasFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onAttach by casting the host context, so the host must be an AppCompatActivity; it
     * supplies the preferences, the action bar and the layout manager's context.
     */
    private AppCompatActivity activity;

    private FragmentReclamosHorasBinding binding;

    /**
     * Created once in setupViews with an empty list; each successful response swaps in the new
     * list.
     */
    private ReclamosHorasAdapter mAdapter;

    /**
     * Read from the arguments and used both as the toolbar subtitle and as "fecha" in the request
     * body; it stays null when no arguments were set.
     */
    private String fecha;

    // Interfaz de retrofit
    private static RetrofitApiInterface apiInterface;

    public ReclamosHorasFragment() {
    }

    private void configureToolbar() {
        activity.getSupportActionBar();
        // requireNonNull makes a host without an action bar fail here with a NullPointerException.
        Objects.requireNonNull(activity.getSupportActionBar()).setTitle("Reclamo de Horas");
        activity.getSupportActionBar().setSubtitle(fecha);
    }

    private void getReclamosFecha() {
        // Null when no cedula was stored; JSONObject.put with a null value then leaves the
        // "cedula" key out of the body.
        final String cedula = MyApplication.readFromPreferences(activity, "cedula", null);

        binding.progressBarReclamoHoras.setVisibility(View.VISIBLE);

        JSONObject job = new JSONObject();
        try {
            job.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2));
            job.put("cedula", cedula);
            job.put("fecha", fecha);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The callbacks run on the main thread through the executor set in RetrofitApiClient, so
        // they can touch the views directly.
        Call<ReclamosResponse> call = apiInterface.getReclamosFecha(job.toString());
        call.enqueue(new Callback<ReclamosResponse>() {
            @Override
            public void onFailure(Call<ReclamosResponse> call, Throwable t) {
                // A network failure shows the same empty view as a date without claims.
                showContent(false);
            }

            @Override
            public void onResponse(Call<ReclamosResponse> call, Response<ReclamosResponse> response) {
                // A null body, exito false and an empty list all end in the empty view.
                if (response.body() != null && response.body().getExito()
                        && response.body().getReclamosArrayList() != null
                        && response.body().getReclamosArrayList().size() > 0) {
                    mAdapter.setReclamosArrayList(response.body().getReclamosArrayList());
                    // Setting the adapter again makes the RecyclerView rebind every row from the
                    // new list.
                    binding.recyclerViewReclamoHoras.setAdapter(mAdapter);

                    showContent(true);
                } else {
                    showContent(false);
                }
            }
        });
    }

    /**
     * fecha travels in the arguments Bundle so the framework keeps it when it recreates the
     * fragment; onCreateView reads it back.
     */
    public static ReclamosHorasFragment newInstance(String fecha) {
        Bundle args = new Bundle();
        args.putString("fecha", fecha);
        ReclamosHorasFragment fragment = new ReclamosHorasFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRetrofit() {
        // Reassigns the static field on each onCreateView; getClient(true) returns
        // RetrofitApiClient's cached Gson client unless the server address changed.
        apiInterface = RetrofitApiClient.getClient(true).create(RetrofitApiInterface.class);
    }

    private void setupViews() {
        binding.recyclerViewReclamoHoras.setHasFixedSize(true);
        binding.recyclerViewReclamoHoras.setLayoutManager(new LinearLayoutManager(activity));

        // Attached empty so the RecyclerView has an adapter before any data arrives.
        mAdapter = new ReclamosHorasAdapter(new ArrayList<ReclamoHoras>());
        binding.recyclerViewReclamoHoras.setAdapter(mAdapter);

        binding.progressBarReclamoHoras.setVisibility(View.INVISIBLE);

        binding.swipeReclamoHoras.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        binding.swipeReclamoHoras.setOnRefreshListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        activity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReclamosHorasBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            fecha = getArguments().getString("fecha");
        }

        // Order matters here: setupViews must create mAdapter and wire the views the callback
        // uses, configureToolbar needs fecha already read, and setupRetrofit must set apiInterface
        // before getReclamosFecha calls it.
        setupViews();

        configureToolbar();

        setupRetrofit();

        getReclamosFecha();

        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // The spinner started by the swipe gesture is stopped by showContent when the answer
        // arrives.
        getReclamosFecha();
    }

    /**
     * true shows the list and hides the empty view, false does the opposite. Both stop the refresh
     * spinner and the progress bar.
     */
    public void showContent(boolean exito) {
        binding.swipeReclamoHoras.setRefreshing(false);
        binding.progressBarReclamoHoras.setVisibility(View.INVISIBLE);

        if (exito) {
            binding.noMessagesReclamoHoras.setVisibility(View.GONE);
            binding.swipeReclamoHoras.setVisibility(View.VISIBLE);
        } else {
            binding.noMessagesReclamoHoras.setVisibility(View.VISIBLE);
            // The empty view replaces the whole SwipeRefreshLayout, which goes GONE together with
            // its list.
            binding.swipeReclamoHoras.setVisibility(View.GONE);
        }
    }
}
