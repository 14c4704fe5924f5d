/*
 * Each construction of a subclass registers ServiceInitializer.INSTANCE with Registry.
 */
package app.bodytype;

import components.ComponentBase;
import runtime.Registry;

public abstract class BaseService extends ComponentBase {
    {
        Registry.register(ServiceInitializer.INSTANCE);
    }
}
