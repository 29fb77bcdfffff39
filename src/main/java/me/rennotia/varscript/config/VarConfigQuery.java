package me.rennotia.varscript.config;

/**
 * The values kept in config.yml, each with its key there and the value used while the file does
 * not hold it.
 */
public enum VarConfigQuery {
    DEBUG("debug", false);

    public final String key;
    public final Object defaultValue;

    VarConfigQuery(String key, Object defaultValue){
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Finds a query by its key or its name, without regard to case; null when none matches.
     */
    public static VarConfigQuery getByKey(String key){
        for (VarConfigQuery q:values()) if(q.key.equalsIgnoreCase(key) || q.name().equalsIgnoreCase(key)) return q;
        return null;
    }
}
