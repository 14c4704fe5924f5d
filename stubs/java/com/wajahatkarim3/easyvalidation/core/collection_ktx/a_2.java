// Stand-in for a numeric helper that the first-commit code names under the EasyValidation
// library's package: linear interpolation between two values.
package com.wajahatkarim3.easyvalidation.core.collection_ktx;

public final class a_2 {
    private a_2() {
    }

    /** Returns {@code base + (end - start) * fraction}; callers pass the start value as base. */
    public static float g(float end, float start, float fraction, float base) {
        return base + (end - start) * fraction;
    }
}
