/*
 * Finds every generated view-binding class on the test classpath and inflates each one through its
 * static inflate(LayoutInflater) under Robolectric. It collects each failure rather than stopping
 * at the first, so one run reports every broken layout. A binding that inflates but leaves a
 * public instance field null also counts as a failure.
 */
package com.dalmeria.app.duallife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** Each layout holds every view its binding class declares: inflate(...) runs bind(), which throws on a missing id. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // a FragmentActivity: layout_discovery_top holds a <fragment>
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Inflates under the app's own theme rather than the bare activity's default.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Reads the databinding package as a directory through a file URI, so the compiled classes
        // must sit in a directory, not in a jar.
        String[] names = new File(getClass().getClassLoader()
                .getResource("com/dalmeria/app/duallife/databinding").toURI()).list();
        assertNotNull(names);
        List<String> failures = new ArrayList<>();
        int bindings = 0;
        for (String name : names) {
            // Nested classes such as FooBinding$1.class are skipped, since only names ending
            // exactly in Binding.class count.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            bindings++;
            Class<?> c = Class.forName("com.dalmeria.app.duallife.databinding." + name.replace(".class", ""));
            try {
                ViewBinding binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                for (Field f : c.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && f.get(binding) == null) {
                        failures.add(c.getSimpleName() + "." + f.getName() + " is null");
                    }
                }
            } catch (Exception e) {
                // invoke wraps anything inflate throws in an InvocationTargetException, so the
                // cause carries the real message, such as the missing view id.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(c.getSimpleName() + ": " + cause);
            }
        }
        // Pins the number of binding classes found, so adding or removing a layout with a binding
        // requires changing this count.
        assertEquals(162, bindings);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
