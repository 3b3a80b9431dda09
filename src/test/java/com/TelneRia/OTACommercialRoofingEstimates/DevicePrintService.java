package com.TelneRia.OTACommercialRoofingEstimates;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's print service, which Robolectric lacks: it keeps the document the app hands to
 * PrintManager.print. Registered in robolectric.properties.
 */
@Implements(PrintManager.class)
public class DevicePrintService {
    static PrintDocumentAdapter printed;

    @Implementation
    protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
        printed = adapter;
        return null;
    }
}
