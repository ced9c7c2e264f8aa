/*
 * Picks one certificate HTML asset name from build values and an "ecid" intent extra and hands it
 * to PagedDialogActivity as a single page. The ECID is looked up in DistrictMap for a district
 * suffix, and the district-specific name is used only on the four listed devices.
 */
package com.garrobex.resources;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;

/**
 * Regulatory approvals dialog
 */
public class RegulatoryApprovalsActivity extends PagedDialogActivity {


	@Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            // Get the ECID from the intent
            String ecid = "" + getIntent().getIntExtra("ecid", -1);
            // A missing extra gives "-1", which has no entry, so district is null and the else
            // branch runs.
            String district = districts.get(ecid);
            Log.e("regtest","ecid:" + ecid + "district:" + district );
            // Get the html name according to the ECID
            if( ecid!=null && !ecid.equals("") && district != null && !district.equals("") ) {
                // Example: MODEL "X" with district "latam" gives "cert_X-latam.html". On other
                // devices with a known district no pages are set, so the dialog stays blank.
                if ("bbb100".equals(Build.DEVICE) || "bbd100".equals(Build.DEVICE)
                        || "bbf100".equals(Build.DEVICE) || "bbe100".equals(Build.DEVICE) ) {
                    setPages(new String[]{"cert_" + Build.MODEL + "-" + district + ".html"});
                }
            }
            else{
                if ("bbb100".equals(Build.DEVICE) || "bbd100".equals(Build.DEVICE)
                        || "bbf100".equals(Build.DEVICE) || "bbe100".equals(Build.DEVICE) ) {
                    setPages(new String[]{"cert_" + Build.MODEL + ".html"});
                }
                else {
                    // Devices outside the list are keyed by product rather than model.
                    setPages(new String[]{"cert_" + Build.PRODUCT + ".html"});
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

	/**
	 * Field initializers run during construction, so the map is filled before onCreate reads it.
	 */
	HashMap<String, String> districts = new DistrictMap(this);
}
