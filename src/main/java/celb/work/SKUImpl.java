/*
 * One entry per ADType: the type is a HashMap key, so registering a second handler for a type
 * replaces the first.
 */
package celb.work;

import java.util.HashMap;
import java.util.Map;

import celb.work.Adpos.AdTypeImpl;

/**
 * An ad channel: its name and the handler it registers for each ADType.
 */
public class SKUImpl {
    public String name;
    public SKUPlayerAcitvity mAct;
    public Map<ADType, AdTypeImpl> registeredAdImpl = new HashMap<ADType, AdTypeImpl>();
}
