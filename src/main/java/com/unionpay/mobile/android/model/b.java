/*
 * Holds payment data in public fields, mostly JSON values and strings, and has no behaviour beyond
 * its constructor. Most fields start as null, some start as "", and D starts as "0". Within these
 * files, g treats i as its option list and E as the selected index, while e reads its entries from
 * S.
 */
package com.unionpay.mobile.android.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class b
{
    public String a = null;
    public String b = null;
    public JSONArray c = null;
    public JSONObject d = null;
    public JSONObject e = null;
    public String f = null;
    public String g = "";
    public HashMap h = null;
    public List i = null;
    public String j = null;
    public String k = null;
    public JSONArray l = null;
    public String m = null;
    public JSONObject n = null;
    public JSONObject o = null;
    public JSONObject p = null;
    public String q = null;
    public JSONArray r = null;
    public String s = "";
    public String t = "";
    public JSONObject u = null;
    public JSONArray v = null;
    public String w = "";
    public boolean x = false;
    public JSONObject y = null;
    public JSONArray z = null;
    public com.unionpay.mobile.android.plugin.c A = null;
    public boolean B = false;
    public boolean C = false;
    public String D = "0";
    /**
     * Index into i of the selected entry. g sets it to 0 when built, shifts it when entries are
     * removed, and sets it to -1 once i is empty.
     */
    public int E = 0;
    public String F = "";
    public String G = null;
    public String H = null;
    public String I = "";
    public String J = "";
    public JSONArray K = null;
    public boolean L = false;
    public String M = null;
    public String N = null;
    public JSONArray O = null;
    public JSONObject P = null;
    public JSONObject Q = null;
    public JSONObject R = null;
    public List S = null;
    public JSONArray T = null;
    public String U = "";
    public String V = "";
    public int W = 0;
    public String X = "";
    public String Y = "";
    public String Z = "";
    public JSONObject aa = null;
    public JSONObject ab = null;
    public String ac = null;
    public int ad = 0;
    public String ae = "";
    public String af = null;

    /**
     * Only A and i are created up front, so these two are never null on a new instance, and i
     * starts with room for one entry.
     */
    public b()
    {
        A = new com.unionpay.mobile.android.plugin.c();
        i = new ArrayList(1);
    }
}
