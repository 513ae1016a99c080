/*
 * Converts lists of integer ids to JSON text and back for Room columns, using one shared Gson
 * instance and a reflected List<Integer> type that both directions pass to Gson.
 */
package co.evmetec.sdk.database.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores the id lists of contracts (operators, cheaper profiles, metropolin areas, reform areas)
 * as JSON arrays; null stays null.
 */
public class Converters {
    private static final Gson GSON = new Gson();
    /**
     * Generic types are erased at runtime, so this type token is what makes fromJson build a
     * List<Integer> rather than a list of Doubles.
     */
    private static final Type INT_LIST = new TypeToken<List<Integer>>() {}.getType();

    @TypeConverter
    public static String listToString(List<Integer> list) {
        return list == null ? null : GSON.toJson(list, INT_LIST);
    }

    @TypeConverter
    public static List<Integer> stringToList(String value) {
        return value == null ? null : GSON.fromJson(value, INT_LIST);
    }

    /**
     * These three helpers only forward to the two converters, so they use the same JSON format.
     */
    public static String operatorsToString(List<Integer> operators) {
        return listToString(operators);
    }

    public static List<Integer> stringToOperators(String value) {
        return stringToList(value);
    }

    public static List<Integer> stringToMetropolin(String value) {
        return stringToList(value);
    }
}
