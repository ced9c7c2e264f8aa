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
        // A missing extra becomes "-1", which is not a map key, so district is null and the
        // generic cert file is used.
        try{
            //step1 get ECID from intent
            String ecid = "" + getIntent().getIntExtra("ecid", -1);
            String district = districts.get(ecid);
            Log.e("regtest","ecid:" + ecid + "district:" + district );
            //step2 get html name according to the ecid
            if( ecid!=null && !ecid.equals("") && district != null && !district.equals("") ) {
                // The file is cert_<MODEL>-<district>.html, e.g. district "latam" gives
                // "cert_<MODEL>-latam.html"; other devices set no pages here.
                if ("bbb100".equals(Build.DEVICE) || "bbd100".equals(Build.DEVICE)
                        || "bbf100".equals(Build.DEVICE) || "bbe100".equals(Build.DEVICE) ) {
                    String Cert = "cert_" + Build.MODEL + "-" + district + ".html";
                    setPages(new String[]{Cert});
                }
            }
            else{
                if ("bbb100".equals(Build.DEVICE) || "bbd100".equals(Build.DEVICE)
                        || "bbf100".equals(Build.DEVICE) || "bbe100".equals(Build.DEVICE) ) {
                    String Cert = "cert_" + Build.MODEL + ".html";
                    setPages(new String[]{Cert});
                }
                else {
                    String Cert = "cert_" + Build.PRODUCT + ".html";
                    setPages(new String[]{Cert});
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

	/**
	 * Field initializers run before onCreate, so the map is filled before the lookup.
	 */
	HashMap<String, String> districts = new DistrictMap(this);
}
