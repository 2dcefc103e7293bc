/*
 * Endpoint addresses built by plain string concatenation. Each path is joined to one base address
 * that is read from AppConfig, so every constant follows whatever base the build configures.
 */
package com.cytavio.pro.net.http;

import com.cytavio.pro.config.AppConfig;

/**
 * Full addresses of the endpoints called through okhttputils, under the configured API base URL.
 */
public class ApiUrls {

    /**
     * This is read once, when the class is first loaded, and every constant below is concatenated
     * at that moment. A later change to AppConfig.apiBaseUrl does not reach them. The paths have
     * no leading slash, so the base must end with "/" for the joined address to be well formed.
     */
    public static final String BASE_URL = AppConfig.apiBaseUrl;

    public static final String ESTATE_SAME_LIST = BASE_URL + "superior/v1/estate/list";
    public static final String POTENTIAL_ESTATE_LIST = BASE_URL + "superior/v1/estate/potential/list";
    /**
     * Followed by the estate id and "/BrokerRelease".
     */
    public static final String ESTATE_BASE = BASE_URL + "superior/v1/estate/";
    public static final String AUTO_IM_ACCOUNT = BASE_URL + "superior/v1/im/autoImRAccountRule";
    public static final String HOUSES_BY_NAME = BASE_URL + "superior/v1/user/getHousesNameFuzzyMatch";
    public static final String AGENTS_BY_NAME = BASE_URL + "superior/v1/user/getAgentsByName";
    public static final String STORES_BY_NAME = BASE_URL + "superior/v1/user/getStoresByName";
    public static final String REGISTER = BASE_URL + "superior/v1/user/register";
    public static final String ALI_CLOUD_CONFIG = BASE_URL + "superior/v1/user/uploadPostal";
    public static final String MODIFY_MAIN_COMMUNITY = BASE_URL + "superior/v1/user/register/set";
    public static final String MAIN_COMMUNITY_LIST = BASE_URL + "superior/v1/user/getPreHouseList";
    public static final String INTEGAL_BALANCE = BASE_URL + "superior/v1/account/getcurrentbalance";
    /**
     * type 1 lists income, type 2 spending.
     */
    public static final String INTEGAL_RECORD = BASE_URL + "superior/v1/account/gettradelist";
    public static final String RECOMMEND_HOUSE_LIST = BASE_URL + "superior/v1/popularize/gethouseinfolist";
}
