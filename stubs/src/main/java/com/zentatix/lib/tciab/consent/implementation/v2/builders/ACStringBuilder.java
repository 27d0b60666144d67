/*
 * Stand-in for the consent SDK's IAB module (com.zentatix.lib.tciab), which no registry serves:
 * builds Google's additional consent string, "1~" followed by the accepted provider ids in
 * ascending order joined by "." (version 1 of that format), and saves it with TCCMPStorage.
 */
package com.zentatix.lib.tciab.consent.implementation.v2.builders;

import android.content.Context;

import com.zentatix.lib.tciab.consent.TCCMPStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ACStringBuilder {

    public static String buildAndSaveACString(Set<Integer> googleVendors, Context context) {
        List<Integer> ids = new ArrayList<>(googleVendors);
        Collections.sort(ids);
        StringBuilder acString = new StringBuilder("1~");
        for (int i = 0; i < ids.size(); i++) {
            if (i > 0) {
                acString.append('.');
            }
            acString.append(ids.get(i));
        }
        TCCMPStorage.saveACString(context, acString.toString());
        return acString.toString();
    }
}
