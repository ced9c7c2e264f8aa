/*
 * Fixed lookup from the ECID string that RegulatoryApprovalsActivity reads from its intent to the
 * district suffix that activity puts into the certificate file name.
 */
package com.garrobex.resources;

import java.util.HashMap;

class DistrictMap extends HashMap<String, String>
{
		final RegulatoryApprovalsActivity activity;
	  /**
	   * Filled once here. Several keys share a suffix, and a key not listed returns null from get,
	   * which sends the caller to its district-free file name.
	   */
	  DistrictMap(final RegulatoryApprovalsActivity activity) {
	    this.activity = activity;
	    put("10009","latam-ift");
	    put("10016","latam");
	    put("425","latam");
	    put("188","latam-ift-tel");
	    put("18","latam");
	    put("198","latam");
	    put("405","latam");
	    put("10015","latam");
	    put("580","latam");
	    put("10537","latam-ift-tel");
	    put("143","latam");
	    put("16","latam");
	    put("10505","latam");
	    put("10014","australia");
	    put("50","usa");
	    put("10002","apac");
	    put("10003","apac");
	    put("10005","apac");
	    put("10006","apac");
	    put("10004","indonesia");
	    put("10540","korea");
	    put("10504","emea");
	    put("10013","emea");
	    put("10024","emea");
	    put("10018","emea");
	    put("10010","emea");
	}
}
