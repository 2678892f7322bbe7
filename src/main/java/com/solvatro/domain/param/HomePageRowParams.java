package com.solvatro.domain.param;

import org.json.JSONArray;

/**
 * A home page row: its items uri, page size, order and country, and the items to store.
 */
public class HomePageRowParams {
    private final boolean internetAvailable;
    private final String uri;
    private final int perPage;
    private final String order;
    private final String country;
    /**
     * The array is held by reference, not copied. Changes to it after build are seen through
     * getHomePageRowItems, and every build from the same builder shares it.
     */
    private final JSONArray homePageRowItems;

    private HomePageRowParams(HomePageRowParamsBuilder builder) {
        this.internetAvailable = builder.internetAvailable;
        this.uri = builder.uri;
        this.perPage = builder.perPage;
        this.order = builder.order;
        this.country = builder.country;
        this.homePageRowItems = builder.homePageRowItems;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    public String getUri() {
        return uri;
    }

    public int getPerPage() {
        return perPage;
    }

    public String getOrder() {
        return order;
    }

    public String getCountry() {
        return country;
    }

    public JSONArray getHomePageRowItems() {
        return homePageRowItems;
    }

    public static class HomePageRowParamsBuilder {
        private final boolean internetAvailable;
        private String uri;
        private int perPage;
        private String order;
        private String country;
        private JSONArray homePageRowItems;

        /**
         * Only connectivity is required. If their setters are not called, perPage defaults to 0
         * and uri, order, country and items stay null.
         */
        public HomePageRowParamsBuilder(boolean internetAvailable) {
            this.internetAvailable = internetAvailable;
        }

        public HomePageRowParamsBuilder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public HomePageRowParamsBuilder setPerPage(int perPage) {
            this.perPage = perPage;
            return this;
        }

        public HomePageRowParamsBuilder setOrder(String order) {
            this.order = order;
            return this;
        }

        public HomePageRowParamsBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public HomePageRowParamsBuilder setHomePageRowItems(JSONArray homePageRowItems) {
            this.homePageRowItems = homePageRowItems;
            return this;
        }

        public HomePageRowParams build() {
            return new HomePageRowParams(this);
        }
    }
}
