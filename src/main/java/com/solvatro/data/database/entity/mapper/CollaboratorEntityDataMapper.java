package com.solvatro.data.database.entity.mapper;

import com.google.gson.Gson;
import com.solvatro.data.database.entity.CollaboratorEntity;
import com.solvatro.domain.model.Collaborator;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps between Collaborator and its row, which keeps the collaborator as JSON beside its id.
 */
public class CollaboratorEntityDataMapper {

    private final Gson mGson = new Gson();

    /**
     * Returns null for a null entity and also for one without JSON, so the list version drops such
     * rows. There is no empty-object fallback here.
     */
    public Collaborator transform(CollaboratorEntity collaboratorEntity) {
        Collaborator collaborator = null;
        if (collaboratorEntity != null && collaboratorEntity.getJson() != null) {
            collaborator = mGson.fromJson(collaboratorEntity.getJson(), Collaborator.class);
        }
        return collaborator;
    }

    public CollaboratorEntity transform(Collaborator collaborator) {
        CollaboratorEntity collaboratorEntity = null;
        if (collaborator != null) {
            collaboratorEntity = new CollaboratorEntity();
            // collaborator_id gets its own column; the JSON also contains it.
            collaboratorEntity.setCollaborator_id(collaborator.getCollaborator_id());
            collaboratorEntity.setJson(mGson.toJson(collaborator));
        }
        return collaboratorEntity;
    }

    /**
     * Null entities are skipped.
     */
    public List<Collaborator> transForm(List<CollaboratorEntity> collaboratorEntities) {
        List<Collaborator> collaborators = new ArrayList<>();
        for (CollaboratorEntity collaboratorEntity : collaboratorEntities) {
            Collaborator collaborator = transform(collaboratorEntity);
            if (collaborator != null) {
                collaborators.add(collaborator);
            }
        }
        return collaborators;
    }

    /**
     * Null collaborators are skipped.
     */
    public List<CollaboratorEntity> transform(List<Collaborator> collaborators) {
        List<CollaboratorEntity> collaboratorEntities = new ArrayList<>();
        for (Collaborator collaborator : collaborators) {
            CollaboratorEntity collaboratorEntity = transform(collaborator);
            if (collaboratorEntity != null) {
                collaboratorEntities.add(collaboratorEntity);
            }
        }
        return collaboratorEntities;
    }
}
