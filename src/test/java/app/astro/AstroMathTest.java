/*
 * Checks AstroMath's companion helpers that wrap angles, shift them into range and turn a
 * clock-hand angle into minutes past twelve.
 */
package app.astro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AstroMathTest {
    private final AstroMath.Companion math = AstroMath.companion;

    @Test
    public void angleDifferenceWrapsAcrossZero() {
        // Going from 350° to 10° is +20° the short way across zero, and going back is -20°.
        assertEquals(20.0, Math.toDegrees(math.angleDifference(Math.toRadians(350), Math.toRadians(10))), 1e-9);
        assertEquals(-20.0, Math.toDegrees(math.angleDifference(Math.toRadians(10), Math.toRadians(350))), 1e-9);
    }

    @Test
    public void negativeAnglesAreShiftedIntoRange() {
        assertEquals(690.0, math.normalizeTwelveHours(-30), 1e-9);
        assertEquals(330.0, math.normalizeDegrees(-30), 1e-9);
    }

    @Test
    public void angleToMinutesCountsTwoMinutesADegreeFromTwelve() {
        // 90° is twelve, and minutes grow by two per degree below it: 0° gives 180, -90° gives
        // 360, and 180° gives -180, which wraps to 1260.
        assertEquals(0, math.angleToMinutes(90));
        assertEquals(180, math.angleToMinutes(0));
        assertEquals(360, math.angleToMinutes(-90));
        assertEquals(1260, math.angleToMinutes(180));
    }
}
