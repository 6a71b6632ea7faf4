/*
 * Supplies a lookup table from Gujarati category labels to English display names. The map is built
 * fresh on every call, so no state is shared between callers.
 */
package com.veldevan.gujjubuysell.utils;

import java.util.HashMap;
import java.util.Map;

public class CategoryLanguageUtils {

    /**
     * Each call allocates a new HashMap, so callers may edit their copy without affecting others,
     * but calling it repeatedly rebuilds every entry. Lookup is by exact string, so a label that
     * differs in spacing or hyphens gets null from get.
     */
    public static Map<String, String> getGujToEngMap() {
        Map<String, String> gujToEngMap = new HashMap<>();

        gujToEngMap.put("કાર લે-વેચ", "Car Buy-Sell");
        gujToEngMap.put("બાઈક લે-વેચ", "Bike Buy-Sell");
        gujToEngMap.put("ટ્રેક્ટર લે-વેચ", "Tractor Buy-Sell");
        gujToEngMap.put("સનેડા લે-વેચ", "Saneda Buy-Sell");
        gujToEngMap.put("ટ્રોલી લે-વેચ", "Troli Buy-Sell");
        gujToEngMap.put("મકાન લે-વેચ", "Home Buy-Sell");
        gujToEngMap.put("ખેતીની જમીન લે-વેચ", "Farm Land Buy-Sell");
        gujToEngMap.put("પ્લોટ લે-વેચ", "Plot Buy-Sell");
        gujToEngMap.put("દુકાન લે-વેચ", "Store Buy-Sell");
        gujToEngMap.put("ખેત ઓજાર લે-વેચ", "Farm Implements Buy-Sell");
        gujToEngMap.put("મોબાઈલ લે-વેચ", "Mobile Buy-Sell");
        gujToEngMap.put("એસી-પંખા લે-વેચ", "AC Fan Buy-Sell");
        gujToEngMap.put("ડ્રિપ-ફુવારા લે-વેચ", "Drip Fountain Buy-Sell");
        gujToEngMap.put("ભંગાર-સ્ક્રેપ લે-વેચ", "Scrap Buy-Sell");
        gujToEngMap.put("ઓટો રીક્ષા છકડા લે-વેચ", "Auto Buy-Sell");
        gujToEngMap.put("જેસીબી-પોકલેન લે-વેચ", "JCB Buy-Sell");
        gujToEngMap.put("કોમ્પ્યુટર-લેપટોપ લે-વેચ", "Laptop Buy-Sell");
        // This key uses a spaced hyphen " - ", unlike the joined hyphens in the other keys, so a
        // label written without spaces would not match.
        gujToEngMap.put("બિયારણ - દવા", "Seed Buy-Sell");
        gujToEngMap.put("અન્ય વાહન લે-વેચ", "Another Vehicle Buy-Sell");
        gujToEngMap.put("કેટરિંગ-રસોઈયા", "Catering chef");
        gujToEngMap.put("સ્કૂલ-કોલેજ ક્લાસીસ-ટ્રેનિંગ", "School-College Classes-Training");
        gujToEngMap.put("અન્ય લે-વેચ", "Other Buy-Sell");
        gujToEngMap.put("ફર્નિચર લે-વેચ", "Furniture Buy-Sell");
        gujToEngMap.put("વોશિંગ મશીન લે-વેચ", "Washing Machine Buy-Sell");
        gujToEngMap.put("ફ્રિજ લે-વેચ", "Fridge Buy-Sell");
        gujToEngMap.put("ટીવી લે-વેચ", "TV Buy-Sell");
        gujToEngMap.put("અન્ય ઇલેક્ટ્રોનિક લે-વેચ", "Other Electronic Buy-Sell");
        gujToEngMap.put("ચોપડા લે-વેચ", "Books Buy-Sell");
        // One of only three values not ending in "Buy-Sell", along with the catering and classes
        // entries.
        gujToEngMap.put("ફ્લેટ-મકાન ભાડે", "Flat-house Rent");

        // A HashMap keeps no insertion order, so iterating the result will not follow the order of
        // the puts above.
        return gujToEngMap;
    }
}
