/*
 * Parses the province, city and district JSON into nested lists in one Gson call. Each level is a
 * list of named nodes holding the next level's list. A key missing from the JSON leaves its field
 * null, so callers must check each list before walking it.
 */
package com.pridavel.video.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * The area tree of assets/province.json: {"root":{"province":[{"name","city":[{"name",
 * "district":[{"name"}]}]}]}}.
 */
public class ProvinceCityDistrictBean {
    private Root root;

    /**
     * Gson matches keys to field names. Null input returns null, and malformed JSON throws a
     * JsonSyntaxException.
     */
    public static ProvinceCityDistrictBean fromJsonString(String json) {
        return new Gson().fromJson(json, ProvinceCityDistrictBean.class);
    }

    public Root getRoot() {
        return root;
    }

    public static class Root {
        private List<Province> province;

        public List<Province> getProvince() {
            return province;
        }
    }

    public static class Province {
        private String name;
        private List<City> city;

        public String getName() {
            return name;
        }

        public List<City> getCity() {
            return city;
        }
    }

    public static class City {
        private String name;
        private List<District> district;

        public String getName() {
            return name;
        }

        public List<District> getDistrict() {
            return district;
        }
    }

    public static class District {
        private String name;

        public String getName() {
            return name;
        }
    }
}
