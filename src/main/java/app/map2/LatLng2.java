/*
 * Immutable latitude and longitude pair with value equality, used as the point type by the map
 * bridge.
 */
package app.map2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LatLng2 {
    public final double lat;
    public final double lon;

    public LatLng2(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLng2)) {
            return false;
        }
        LatLng2 other = (LatLng2) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // hashing the raw bits below, so equal objects always hash alike.
        return Double.compare(this.lat, other.lat) == 0 && Double.compare(this.lon, other.lon) == 0;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.lat);
        // Each double folds its 64 bits into 32 by XORing the high and low halves, as
        // Double.hashCode does; the lat hash is multiplied by 31 before the lon hash is added.
        int i = ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31;
        doubleToLongBits = Double.doubleToLongBits(this.lon);
        return i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    @NotNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LatLng(lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(")");
        return sb.toString();
    }
}
