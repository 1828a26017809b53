/*
 * Checks under Robolectric that each public static id in the string and layout resource classes
 * resolves back to a resource of the same name and kind, then that it loads. The shared helper
 * walks the fields, and each test adds a per-kind check.
 */
package android.support.v7.appcompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.IntConsumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * getFields returns only public fields. Static ones are read with a null receiver. The name
     * assertion runs before check, so a mismatched id fails before it is used.
     */
    private void forEachId(Class<?> type, String kind, IntConsumer check) throws IllegalAccessException {
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                int id = field.getInt(null);
                assertEquals("android.support.v7.appcompat:" + kind + "/" + field.getName(), context.getResources().getResourceName(id));
                check.accept(id);
            }
        }
    }

    @Test
    public void stringsResolveById() throws IllegalAccessException {
        forEachId(R$string.class, "string", id -> assertFalse(context.getString(id).isEmpty()));
        // The argument "Maps" fills the string's format placeholder.
        assertEquals("Share with Maps", context.getString(R$string.abc_shareactionprovider_share_with_application, "Maps"));
    }

    @Test
    public void layoutsInflateById() throws IllegalAccessException {
        forEachId(R$layout.class, "layout", id -> assertNotNull(LayoutInflater.from(context).inflate(id, null)));
        // The id one above a known layout id must match no layout, so getLayout throws.
        assertThrows(Resources.NotFoundException.class, () -> context.getResources().getLayout(R$layout.abc_simple_dropdown_hint + 1));
    }
}
