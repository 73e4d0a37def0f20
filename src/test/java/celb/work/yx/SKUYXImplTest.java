/*
 * Checks that SKUYXImpl registers one handler for every ADType, each filed under the type it
 * reports, and that only Banner, Inline and YX say they are ready.
 */
package celb.work.yx;

import static org.junit.Assert.assertEquals;

import celb.work.ADType;
import celb.work.Adpos.AdTypeImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.EnumSet;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SKUYXImplTest {

    @Test
    public void registersOneHandlerPerTypeWithItsReadiness() {
        Map<ADType, AdTypeImpl> handlers = new SKUYXImpl().registeredAdImpl;
        assertEquals(ADType.values().length, handlers.size());
        EnumSet<ADType> ready = EnumSet.of(ADType.Banner, ADType.Inline, ADType.YX);
        for (ADType type : ADType.values()) {
            assertEquals(type, handlers.get(type).getADType());
            // The type's name is the failure message, so a failing run names the type whose
            // readiness differs.
            assertEquals(type.name(), ready.contains(type), handlers.get(type).isReady());
        }
    }
}
