// Stand-in for the host server API (internal EntitySkeleton), written from what this plug-in calls.
package net.minecraft.server;

public class EntitySkeleton extends Entity {
    private int skeletonType;

    public EntitySkeleton(int id) {
        super(id);
    }

    public int getSkeletonType() {
        return skeletonType;
    }

    public void setSkeletonType(int type) {
        this.skeletonType = type;
    }
}
