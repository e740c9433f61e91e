// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

/** A union of boxes in block units. */
public class VoxelShape {
    final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public boolean m_83281_() {
        return boxes.stream().allMatch(b -> b.f_82291_() <= b.f_82288_() || b.f_82292_() <= b.f_82289_() || b.f_82293_() <= b.f_82290_());
    }

    /**
     * Boxes come back as they were joined, overlaps included; Minecraft's list comes from its
     * voxel grid and may split or merge them.
     */
    public List<AABB> m_83299_() {
        return boxes;
    }

    public AABB m_83215_() {
        if (m_83281_()) throw new UnsupportedOperationException("No bounds for empty shape.");
        double[] b = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (AABB box : boxes) {
            b[0] = Math.min(b[0], box.f_82288_()); b[1] = Math.min(b[1], box.f_82289_()); b[2] = Math.min(b[2], box.f_82290_());
            b[3] = Math.max(b[3], box.f_82291_()); b[4] = Math.max(b[4], box.f_82292_()); b[5] = Math.max(b[5], box.f_82293_());
        }
        return new AABB(b[0], b[1], b[2], b[3], b[4], b[5]);
    }

    public VoxelShape m_83216_(double dx, double dy, double dz) {
        List<AABB> moved = new ArrayList<>();
        for (AABB b : boxes) moved.add(new AABB(b.f_82288_() + dx, b.f_82289_() + dy, b.f_82290_() + dz, b.f_82291_() + dx, b.f_82292_() + dy, b.f_82293_() + dz));
        return new VoxelShape(moved);
    }

    /** The parts of the boxes lying on that face of the block, flattened onto it. */
    public VoxelShape m_83263_(Direction face) {
        List<AABB> out = new ArrayList<>();
        for (AABB b : boxes) {
            double[] lo = {b.f_82288_(), b.f_82289_(), b.f_82290_()};
            double[] hi = {b.f_82291_(), b.f_82292_(), b.f_82293_()};
            int axis = face.m_122429_() != 0 ? 0 : face.m_122430_() != 0 ? 1 : 2;
            boolean positive = face.m_122429_() + face.m_122430_() + face.m_122431_() > 0;
            double plane = positive ? 1.0D : 0.0D;
            if (lo[axis] <= plane + 1.0E-7D && hi[axis] >= plane - 1.0E-7D && (positive ? hi[axis] >= 1.0D - 1.0E-7D : lo[axis] <= 1.0E-7D)) {
                lo[axis] = plane;
                hi[axis] = plane;
                out.add(new AABB(lo[0], lo[1], lo[2], hi[0], hi[1], hi[2]));
            }
        }
        return new VoxelShape(out);
    }

    /**
     * Whether a face shape covers the rectangle [minU, maxU] x [minV, maxV] of its plane (u, v being
     * the two other axes in x, y, z order), checked on a grid of sample points.
     */
    public boolean covers(double minU, double minV, double maxU, double maxV) {
        int steps = 64;
        for (int i = 0; i < steps; i++) {
            for (int j = 0; j < steps; j++) {
                double u = minU + (maxU - minU) * (i + 0.5D) / steps;
                double v = minV + (maxV - minV) * (j + 0.5D) / steps;
                if (boxes.stream().noneMatch(b -> inPlane(b, u, v))) return false;
            }
        }
        return !boxes.isEmpty();
    }

    private static boolean inPlane(AABB b, double u, double v) {
        double[] lo = {b.f_82288_(), b.f_82289_(), b.f_82290_()};
        double[] hi = {b.f_82291_(), b.f_82292_(), b.f_82293_()};
        int flat = lo[0] == hi[0] ? 0 : lo[1] == hi[1] ? 1 : 2;
        int a = flat == 0 ? 1 : 0;
        int c = flat == 2 ? 1 : 2;
        return u >= lo[a] && u <= hi[a] && v >= lo[c] && v <= hi[c];
    }

    /** Whether the boxes fill the whole block, sampled at the centre of each sixteenth. */
    public boolean isFullBlock() {
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) for (int z = 0; z < 16; z++) {
            double px = (x + 0.5D) / 16, py = (y + 0.5D) / 16, pz = (z + 0.5D) / 16;
            if (boxes.stream().noneMatch(b -> px >= b.f_82288_() && px <= b.f_82291_() && py >= b.f_82289_() && py <= b.f_82292_() && pz >= b.f_82290_() && pz <= b.f_82293_())) return false;
        }
        return true;
    }
}
