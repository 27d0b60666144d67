/*
 * Lists news items fetched from the contributions service and, on a tap, opens the detail pager
 * with the whole list and the tapped position. Loading runs once on creation and again from the
 * refresh action in the options menu. A waiting dialog covers each request. On an HTTP error or a
 * failure, the shared error handler shows a message whose confirm action leaves the screen.
 */
package com.pelrofen.common.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.pelrofen.common.R;
import com.pelrofen.common.data.model.ApiResponse;
import com.pelrofen.common.data.remote.ContributionsAPI;
import com.pelrofen.common.data.remote.RestController;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.models.actualites.Actualite;
import com.pelrofen.common.uihelpers.ActualitesArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActualitesActivity extends BaseActivity {
    ActualitesArrayAdapter adapterActus;
    /**
     * Starts empty so the adapter has a list before the first response; after a load it refers to
     * the list taken from the response.
     */
    private List<Actualite> listActus = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actualites);
        adapterActus = new ActualitesArrayAdapter(this, listActus);
        ListView list = (ListView) findViewById(R.id.liste);
        list.setAdapter(adapterActus);
        // The position is passed as "selected", together with the list held in listActus at tap
        // time, and ActualiteDetailsActivity reads both back under the same keys.
        list.setOnItemClickListener((parent, view, position, id) -> {
            Bundle args = new Bundle();
            args.putInt("selected", position);
            args.putSerializable("list", (ArrayList<Actualite>) listActus);

            Intent intent = new Intent(this, ActualiteDetailsActivity.class);
            intent.putExtras(args);
            startActivity(intent);
        });

        loadActualites(false);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the refresh action that onOptionsItemSelected checks for; any other id goes
        // to the parent handling.
        menu.add(Menu.NONE, 1, Menu.NONE, getString(R.string.menu_actualiser))
                .setIcon(R.drawable.ic_ab_refresh)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        int id = item.getItemId();

        switch (id) {
            case 1:
                loadActualites(true);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    private void loadActualites(boolean forceUpdate) {
        ContributionsAPI api = RestController.getRetrofit(this).create(ContributionsAPI.class);
        final ProgressDialog dialog = Utils.showWaiting(this);


        api.getActualites( "useless")
                .enqueue(new Callback<ApiResponse<List<Actualite>>>() {
                             @Override
                             public void onResponse(Call<ApiResponse<List<Actualite>>> call, Response<ApiResponse<List<Actualite>>> response) {
                                 dialog.dismiss();
                                 if (response.isSuccessful()) {
                                     // The adapter is cleared and then refilled from the new list,
                                     // so a refresh replaces the items rather than appending to
                                     // them.
                                     listActus = response.body().getData();

                                     adapterActus.clear();
                                     adapterActus.addAll(listActus);
                                     adapterActus.notifyDataSetChanged();
                                 } else {
                                     // The dialog button calls onBackPressed, so a failed load
                                     // closes the screen instead of leaving an empty list.
                                     Utils.manageError(ActualitesActivity.this, response, (dialogInterface, which) -> onBackPressed());
                                 }
                             }

                             @Override
                             public void onFailure(Call<ApiResponse<List<Actualite>>> call, Throwable t) {
                                 dialog.dismiss();

                                 Utils.manageError(ActualitesActivity.this, t, (dialogInterface, which) -> onBackPressed());
                             }
                         }
                );
    }
}
