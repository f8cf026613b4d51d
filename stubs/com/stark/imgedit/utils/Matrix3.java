// Stand-in for the maker's image-edit library (not served): a 3x3 matrix in Matrix.getValues order.
package com.stark.imgedit.utils;

public class Matrix3 {

    private float[] data;

    public Matrix3(float[] values) {
        data = values.clone();
    }

    /**
     * Inverts this matrix in place and returns it.
     */
    public Matrix3 inverse() {
        data = inverseMatrix().data;
        return this;
    }

    /**
     * A new matrix, the inverse of this one (adjugate over determinant).
     */
    public Matrix3 inverseMatrix() {
        float a = data[0], b = data[1], c = data[2];
        float d = data[3], e = data[4], f = data[5];
        float g = data[6], h = data[7], i = data[8];
        float det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        return new Matrix3(new float[]{
                (e * i - f * h) / det, (c * h - b * i) / det, (b * f - c * e) / det,
                (f * g - d * i) / det, (a * i - c * g) / det, (c * d - a * f) / det,
                (d * h - e * g) / det, (b * g - a * h) / det, (a * e - b * d) / det});
    }

    public float[] getValues() {
        return data.clone();
    }
}
