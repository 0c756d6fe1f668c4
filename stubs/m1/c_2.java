// Stand-in for the consent SDK's component. c(context) gives the application's one: n gives its
// consent information, l its forms and j its executor. required is the setting that says whether
// consent is required; it is off unless a test sets it.
package m1;

import android.content.Context;

public final class c_2 {
    public static boolean required;
    private static c_2 current;
    private Context context;
    public Object i, j, k, l, m, n, o;

    public static synchronized c_2 c(Context context) {
        Context application = context.getApplicationContext();
        if (current == null || current.context != application) {
            c_2 component = new c_2();
            component.context = application;
            component.j = new v_2();
            k_2 forms = new k_2(() -> new d_2(new c_2()), (v_2) component.j);
            O_2 information = new O_2(component, forms);
            component.l = (J_2) () -> forms;
            component.n = (J_2) () -> information;
            current = component;
        }
        return current;
    }
}
