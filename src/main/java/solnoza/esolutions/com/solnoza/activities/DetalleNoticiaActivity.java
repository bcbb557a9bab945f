package solnoza.esolutions.com.solnoza.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.databinding.ActivityDetalleNoticiaBinding;

/**
 * Shows one news item: title, date, image and text, as NoticiasActivity passes them in the extras.
 */
public class DetalleNoticiaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDetalleNoticiaBinding binding = ActivityDetalleNoticiaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarDetalle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Avisos");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            binding.titulo.setText(extras.getString("titulo"));
            binding.fecha.setText(extras.getString("fecha"));
            binding.textDescription.setText(extras.getString("descripcion", ""));

            // Sin imagen se muestra la portada por defecto, como en la lista
            String thumbnail = extras.getString("thumbnail", "");
            if (thumbnail.isEmpty()) {
                Glide.with(this).load(R.drawable.cover).into(binding.backdrop);
            } else {
                Glide.with(this).load(thumbnail).into(binding.backdrop);
            }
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
