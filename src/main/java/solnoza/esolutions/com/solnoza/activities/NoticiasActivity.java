package solnoza.esolutions.com.solnoza.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import solnoza.esolutions.com.solnoza.adapters.NoticiasAdapter;
import solnoza.esolutions.com.solnoza.callbacks.NoticiasListener;
import solnoza.esolutions.com.solnoza.databinding.ActivityNoticiasBinding;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.models.Noticias;
import solnoza.esolutions.com.solnoza.task.TaskNoticias;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the company news ("Avisos"). A tap on an item opens DetalleNoticiaActivity.
 */
public class NoticiasActivity extends AppCompatActivity implements NoticiasListener,
        NoticiasAdapter.MyClickListener {

    private ActivityNoticiasBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticiasBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarNoticias);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.collapsingToolbar.setTitle("Avisos");

        binding.noticiasRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        new TaskNoticias(this, this).execute();
    }

    @Override
    public void onItemClick(int position, View v, List<Noticias> menuArrayList) {
        Noticias noticia = menuArrayList.get(position);

        Intent intent = new Intent(NoticiasActivity.this, DetalleNoticiaActivity.class);
        intent.putExtra("titulo", noticia.getTitulo());
        intent.putExtra("fecha", noticia.getFecha());
        intent.putExtra("thumbnail", noticia.getThumbnail());
        intent.putExtra("descripcion", noticia.getDescripcion());
        startActivity(intent);
    }

    @Override
    public void onNoticiasLoaded(JSONObject jsonRootObject) {
        List<Noticias> noticias = new ArrayList<>();
        if (Parser.parseSuccessJSON(jsonRootObject)) {
            try {
                noticias = new Gson().fromJson(jsonRootObject.getJSONArray("datos").toString(),
                        new TypeToken<List<Noticias>>(){}.getType());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (noticias.isEmpty()) {
            binding.noticiasRecyclerView.setVisibility(View.GONE);
            binding.sinNoticias.getRoot().setVisibility(View.VISIBLE);
        } else {
            NoticiasAdapter adapter = new NoticiasAdapter(this, noticias);
            adapter.setOnItemClickListener(this);
            binding.noticiasRecyclerView.setAdapter(adapter);

            binding.sinNoticias.getRoot().setVisibility(View.GONE);
            binding.noticiasRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
