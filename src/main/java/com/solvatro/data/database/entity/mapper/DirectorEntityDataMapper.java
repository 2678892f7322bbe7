package com.solvatro.data.database.entity.mapper;

import com.google.gson.Gson;
import com.solvatro.data.database.entity.DirectorEntity;
import com.solvatro.domain.model.Director;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps between Director and its row: the director is kept as JSON beside its name, which links it
 * to videos.
 */
public class DirectorEntityDataMapper {

    private final Gson mGson = new Gson();

    public Director transform(DirectorEntity directorEntity) {
        Director director = null;
        if (directorEntity != null) {
            // Gson returns null for a null JSON string. Such rows become null, and the array
            // version drops them.
            director = mGson.fromJson(directorEntity.getJson(), Director.class);
        }
        return director;
    }

    public DirectorEntity transform(Director director) {
        DirectorEntity directorEntity = null;
        if (director != null) {
            directorEntity = new DirectorEntity();
            // The name is copied to its own column; the JSON holds the full director, name
            // included.
            directorEntity.setName(director.getName());
            directorEntity.setJson(mGson.toJson(director));
        }
        return directorEntity;
    }

    /**
     * A null array gives an empty one; null entries are dropped.
     */
    public Director[] transForm(DirectorEntity[] directorEntities) {
        List<Director> directors = new ArrayList<>();
        if (directorEntities != null) {
            for (DirectorEntity directorEntity : directorEntities) {
                Director director = transform(directorEntity);
                if (director != null) {
                    directors.add(director);
                }
            }
        }
        // The array is sized to the list, so toArray fills it instead of allocating another.
        return directors.toArray(new Director[directors.size()]);
    }

    /**
     * A null array (a video without directors) gives an empty one; null entries are dropped.
     */
    public DirectorEntity[] transform(Director[] directors) {
        List<DirectorEntity> directorEntities = new ArrayList<>();
        if (directors != null) {
            for (Director director : directors) {
                DirectorEntity directorEntity = transform(director);
                if (directorEntity != null) {
                    directorEntities.add(directorEntity);
                }
            }
        }
        return directorEntities.toArray(new DirectorEntity[directorEntities.size()]);
    }
}
