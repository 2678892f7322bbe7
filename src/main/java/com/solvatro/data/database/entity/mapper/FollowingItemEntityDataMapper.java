/*
 * Converts following items between the domain FollowingItem and the stored FollowingItemEntity, in
 * both directions, one at a time or over a Collection. Single-item methods map null to null, and
 * the collection methods leave those nulls out of their ArrayList results. The one asymmetry is
 * based_id: it is always read back, but it is written onto an entity only when positive.
 */
package com.solvatro.data.database.entity.mapper;

import com.solvatro.data.database.entity.FollowingItemEntity;
import com.solvatro.domain.model.following.FollowingItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Following class entity data Mapper
 * Converts {@link FollowingItem} (in the domain layer) to {@link FollowingItemEntity} in the data layer and back.
 */
public class FollowingItemEntityDataMapper {

    /**
     * Copies based_id unconditionally, so an entity holding 0 gives a domain object holding 0.
     */
    public FollowingItem transform(FollowingItemEntity followingItemEntity) {
        FollowingItem followingItem = null;
        if (followingItemEntity != null) {
            followingItem = new FollowingItem();
            followingItem.setBased_id(followingItemEntity.getBased_id());
            followingItem.setTitle(followingItemEntity.getTitle());
            followingItem.setContent_id(followingItemEntity.getContent_id());
            followingItem.setContent_type(followingItemEntity.getContent_type());
            followingItem.setFollow_url(followingItemEntity.getFollow_url());
            followingItem.setUnfollow_url(followingItemEntity.getUnfollow_url());
            followingItem.setImage_url(followingItemEntity.getImage_url());
            followingItem.setNotFollowing(followingItemEntity.isNotFollowing());
        }
        return followingItem;
    }

    public FollowingItemEntity transform(FollowingItem followingItem) {
        FollowingItemEntity followingItemEntity = null;
        if (followingItem != null) {
            followingItemEntity = new FollowingItemEntity();
            // Only a positive id is copied. For 0 or -3 the new entity keeps its default 0, while
            // 7 is carried over as 7.
            if (followingItem.getBased_id() > 0) {
                followingItemEntity.setBased_id(followingItem.getBased_id());
            }
            followingItemEntity.setTitle(followingItem.getTitle());
            followingItemEntity.setContent_id(followingItem.getContent_id());
            followingItemEntity.setContent_type(followingItem.getContent_type());
            followingItemEntity.setFollow_url(followingItem.getFollow_url());
            followingItemEntity.setUnfollow_url(followingItem.getUnfollow_url());
            followingItemEntity.setImage_url(followingItem.getImage_url());
            followingItemEntity.setNotFollowing(followingItem.isNotFollowing());
        }
        return followingItemEntity;
    }

    /**
     * transForm and transform must differ in name, because Collection<FollowingItemEntity> and
     * Collection<FollowingItem> parameters have the same erasure. The result starts with capacity
     * 10 and grows as needed; a null collection throws NullPointerException.
     */
    public List<FollowingItem> transForm(Collection<FollowingItemEntity> followingItemEntityCollection) {
        final List<FollowingItem> followings = new ArrayList<>(10);
        FollowingItem following;
        for (FollowingItemEntity followingItemEntity : followingItemEntityCollection) {
            following = transform(followingItemEntity);
            if (following != null) {
                followings.add(following);
            }
        }
        return followings;
    }

    /**
     * Mirrors transForm. Each item goes through the positive-based_id rule and null items are left
     * out, so four items with one null produce three entities.
     */
    public List<FollowingItemEntity> transform(Collection<FollowingItem> followingItemCollection) {
        final List<FollowingItemEntity> followings = new ArrayList<>(10);
        FollowingItemEntity following;
        for (FollowingItem followingItem : followingItemCollection) {
            following = transform(followingItem);
            if (following != null) {
                followings.add(following);
            }
        }
        return followings;
    }

}
