/*
 * Stateless angle helpers, reached through the shared companion instance: a signed difference
 * between radian angles, wrap-around into [0, 720) and [0, 360), and conversion between a minute
 * index and a dial angle that counts down from 90.
 */
package app.astro;


public final class AstroMath {
    public static final Companion companion = new Companion((Object) null);

    public static final class Companion {
        public Companion(Object marker) {
        }

        public final double angleDifference(double angleA, double angleB) {
            double cosA = Math.cos(angleA);
            double sinA = Math.sin(angleA);
            double cosB = Math.cos(angleB);
            double sinB = Math.sin(angleB);
            // The two arguments are sin(B−A) and cos(B−A), so the result is angleB − angleA
            // wrapped into (−π, π]; for example, A = 350° and B = 10° in radians gives +20° in
            // radians.
            return Math.atan2((cosA * sinB) - (sinA * cosB), (sinA * sinB) + (cosA * cosB));
        }

        public final double normalizeTwelveHours(double angle) {
            double period = 720.0d;
            double result = angle % period;
            // Java's % keeps the dividend's sign, so −30 % 720 is −30, which is then lifted to
            // 690.
            return result < 0 ? result + period : result;
        }

        public final double indexToAngle(int index) {
            return normalizeTwelveHours(90.0d - (((double) index) / 720.0d) * 360.0d);
        }

        public final int angleToMinutes(double angle) {
            // For example, angle 0 gives 90 / 360 * 720 = 180 minutes, and angle 90 gives 0; the
            // int cast truncates any fraction.
            return (int) (((normalizeTwelveHours(90.0d - angle) / 360.0d) * 12.0d) * 60.0d);
        }

        public final double normalizeDegrees(double angle) {
            double period = 360.0d;
            double result = angle % period;
            return result < 0 ? result + period : result;
        }
    }
}
