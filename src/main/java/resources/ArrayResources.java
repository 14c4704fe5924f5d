package resources;

import ru.melritra.connect.R;

/** String-array resource ids, static but not final, read at run time. */
public final class ArrayResources {
  /** @see R.array#exit_mode_values **/
  public static int exit_mode_values = R.array.exit_mode_values;
  /** @see R.array#heater_type_array **/
  public static int heater_type_array = R.array.heater_type_array;

  private ArrayResources() {
    // This class is not instantiable.
  }
}
