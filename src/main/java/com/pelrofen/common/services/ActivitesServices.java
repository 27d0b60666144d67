/*
 * Fetches an RSS-style XML feed of activités and turns each item into an Activite. getActivites
 * requests the feed URL taken from resources, with no body or headers, then on success parses the
 * text with getXML and maps it with parseXML before handing the list to the caller's callback. Any
 * parse error becomes a failure with code 4 and the generic base_error message, so the callback
 * gets either a list or a failure.
 */
package com.pelrofen.common.services;

import android.content.Context;

import com.pelrofen.common.R;
import com.pelrofen.common.services.helpers.Utils;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.activites.Activite;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import timber.log.Timber;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ActivitesServices {

    // Used both for the request and for string resources.
    private final Context context;

    public ActivitesServices(Context context) {
        this.context = context;
    }

    /**
     * Appel au service getActivites
     *
     * @param callback Callback avec retour liste activités
     */
    public void getActivites(final HttpCallback<List<Activite>> callback) {
        // Unlike the BaseServices subclasses, no assertion is sent; the URL comes straight from
        // the url_rss_activites_essentiel resource.
        Utils.makeAsyncRequest(context, context.getString(R.string.url_rss_activites_essentiel),
                null, null, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            Document values = getXML(result);
                            List<Activite> actus = parseXML(values);
                            // callback may be null; the feed is then fetched and parsed but the
                            // result is dropped.
                            if (callback != null)
                                callback.onSuccess(actus);
                        } catch (Exception e) {
                            Timber.e(e);
                            // Calls this wrapper's own onFailure, so a parse failure reaches the
                            // caller the same way as a network failure.
                            onFailure("4", context.getString(R.string.base_error));
                        }
                    }

                    @Override
                    public void onFailure(String code, String errorMessage) {
                        if (callback != null)
                            callback.onFailure(code, errorMessage);
                    }
                });
    }

    // Throws on malformed input; getActivites catches it.
    private Document getXML(String _xml) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Do not expand entities declared by the remote document
        dbf.setExpandEntityReferences(false);
        // Do not load external entities or external DTDs
        try {
            // These feature names are parser-specific; if the parser rejects one, the rest of this
            // block is skipped, the exception is only logged and parsing proceeds.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException e) {
            Timber.w(e);
        }
        DocumentBuilder db = dbf.newDocumentBuilder();
        InputSource is = new InputSource();
        is.setCharacterStream(new StringReader(_xml));
        Document doc = db.parse(is);
        // normalize merges adjacent text nodes, so item(0) of each element's children below holds
        // the whole text.
        doc.getDocumentElement().normalize();
        return doc;
    }

    // Returns null only for a null document; getXML never returns null, so callers get a list,
    // empty when there is no item element.
    private List<Activite> parseXML(Document xml) {
        if (xml != null) {
            List<Activite> actus = new ArrayList<>();
            NodeList nodeList = xml.getElementsByTagName("item");
            for (int i = 0; i < nodeList.getLength(); i++) {
                Element track = (Element) nodeList.item(i);

                // Each item must have title, image and pubDate elements with text and an enclosure
                // element; if one is missing, the following dereference throws
                // NullPointerException, which getActivites reports as failure code 4.
                Element titleEl = (Element) track.getElementsByTagName("title").item(0);
                NodeList titleNode = titleEl.getChildNodes();

                Element pictureUrlEl = (Element) track.getElementsByTagName("enclosure").item(0);

                Element contentEl = (Element) track.getElementsByTagName("image").item(0);
                NodeList contenNodeList = contentEl.getChildNodes();

                Element dateEl = (Element) track.getElementsByTagName("pubDate").item(0);
                NodeList dateNodeList = dateEl.getChildNodes();

                String title = titleNode.item(0).getNodeValue();
                String pubDate = dateNodeList.item(0).getNodeValue();
                // The picture comes from the enclosure's url attribute, the description from the
                // image element's text.
                String pictureUrl = pictureUrlEl.getAttribute("url");
                String description = contenNodeList.item(0).getNodeValue();

                // Constructor order is title, description, picture URL, publication date, all kept
                // as raw strings.
                actus.add(new Activite(title, description, pictureUrl, pubDate));
            }
            return actus;
        } else {
            return null;
        }
    }
}
