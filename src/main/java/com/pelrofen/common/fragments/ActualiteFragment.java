/*
 * Shows one news item: the title, the HTML body in a WebView, the publication date and a remote
 * image. The item arrives as a Serializable argument set by newInstance.
 */
package com.pelrofen.common.fragments;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.pelrofen.common.R;
import com.pelrofen.common.services.models.actualites.Actualite;

public class ActualiteFragment extends Fragment {
    public ActualiteFragment() {
    }

    /**
     * Use this factory instead of the empty constructor, because onCreateView reads the
     * "actualite" argument without checking for null.
     */
    public static ActualiteFragment newInstance(Actualite actualite) {
        ActualiteFragment fragment = new ActualiteFragment();
        Bundle args = new Bundle();
        args.putSerializable("actualite", actualite);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_actualite, container, false);
        // The key must match the one written in newInstance.
        Actualite actualite = (Actualite) getArguments().getSerializable("actualite");
        TextView titre = rootView.findViewById(R.id.titre);
        titre.setText(actualite.getTitre());
        WebView webView = rootView.findViewById(R.id.content);
        // The HTML is turned into Base64 so that WebView.loadData gets it with the "base64"
        // encoding, where characters such as '#' or '%' cannot be read as URL syntax.
        byte[] data = actualite.getContenu().getBytes();
        String base64 = Base64.encodeToString(data, Base64.NO_PADDING);
        webView.loadData(base64, "text/html; charset=utf-8", "base64");

        TextView date = rootView.findViewById(R.id.date);
        date.setText(getString(R.string.actualite_edite, actualite.getDatePublication()));

        ImageView img = rootView.findViewById(R.id.image);
        // The image is fetched asynchronously by URL, and the launcher icon is shown until it
        // loads or if loading fails.
        UrlImageViewHelper.setUrlDrawable(img, actualite.getImageUrl(), R.mipmap.ic_launcher);


        return rootView;
    }
}
