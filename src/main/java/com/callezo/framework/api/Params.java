/*
 * Builds a string-to-string parameter map fluently: newParams creates it, and add returns the same
 * map for chaining.
 */
package com.callezo.framework.api;

import java.util.HashMap;

public class Params extends HashMap<String,String> {
    private Params(){

    }

    public static Params newParams(){
        return new Params();
    }

    public Params add(String key,String value){
        this.put(key,value);
        return this;
    }
}
