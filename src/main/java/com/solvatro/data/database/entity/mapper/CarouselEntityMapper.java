/*
 * Copies carousel data between the domain Carousel and the storage CarouselEntity, field by field
 * in both directions. The single-object methods return null for null input. The list methods call
 * them for each element and drop those nulls, so the output list can be shorter than the input.
 * The entity's base_id is never touched.
 */
package com.solvatro.data.database.entity.mapper;

import com.solvatro.data.database.entity.CarouselEntity;
import com.solvatro.domain.model.Carousel;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between Carousel and CarouselEntity
 */
public class CarouselEntityMapper {

    /**
     * Returns null for null input instead of throwing; the list method relies on this to skip null
     * entries.
     */
    public Carousel transForm(CarouselEntity carouselEntity) {
        Carousel carousel = null;
        if (carouselEntity != null) {
            carousel = new Carousel();
            carousel.setId(carouselEntity.getId());
            carousel.setTitle(carouselEntity.getTitle());
            carousel.setDescription(carouselEntity.getDescription());
            carousel.setAction_url(carouselEntity.getAction_url());
            carousel.setPhoto_medium_url(carouselEntity.getPhoto_medium_url());
            carousel.setPhoto_small_url(carouselEntity.getPhoto_small_url());
            carousel.setCarousel_type(carouselEntity.getCarousel_type());
            carousel.setIs_image_only(carouselEntity.isIs_image_only());
            carousel.setUri(carouselEntity.getUri());
        }
        return carousel;
    }

    /**
     * Builds a fresh CarouselEntity whose base_id stays 0, since nothing is copied into it; null
     * input gives null.
     */
    public CarouselEntity transForm(Carousel carousel) {
        CarouselEntity carouselEntity = null;
        if (carousel != null) {
            carouselEntity = new CarouselEntity();
            carouselEntity.setId(carousel.getId());
            carouselEntity.setTitle(carousel.getTitle());
            carouselEntity.setDescription(carousel.getDescription());
            carouselEntity.setAction_url(carousel.getAction_url());
            carouselEntity.setPhoto_medium_url(carousel.getPhoto_medium_url());
            carouselEntity.setPhoto_small_url(carousel.getPhoto_small_url());
            carouselEntity.setCarousel_type(carousel.getCarousel_type());
            carouselEntity.setIs_image_only(carousel.isIs_image_only());
            carouselEntity.setUri(carousel.getUri());
        }
        return carouselEntity;
    }

    /**
     * The two list methods must have different names (transForm, transform), because overloads
     * taking List<CarouselEntity> and List<Carousel> would have the same erasure. A null list
     * throws NullPointerException; a list of three with one null entry yields two Carousels.
     */
    public List<Carousel> transForm(List<CarouselEntity> carouselEntities) {

        final List<Carousel> carouselList = new ArrayList<Carousel>(carouselEntities.size());

        Carousel carousel;

        for (CarouselEntity carouselEntity : carouselEntities) {
            carousel = transForm(carouselEntity);

            if (carousel != null) {
                carouselList.add(carousel);
            }
        }
        return carouselList;
    }

    public List<CarouselEntity> transform(List<Carousel> carouselList) {
        final List<CarouselEntity> carouselEntityList = new ArrayList<CarouselEntity>();
        CarouselEntity carouselEntity;

        for (Carousel carousel : carouselList) {
            carouselEntity = transForm(carousel);

            if (carouselEntity != null) {
                carouselEntityList.add(carouselEntity);
            }
        }

        return carouselEntityList;
    }
}
