package app.ui.mine;

import app.api.PersonalService;
import app.core.Repository;
import app.data.DefaultRepository;
import app.support.KotlinIntrinsics;

public final class PersonalInfoPresenter {
    public final PersonalService personalService;
    public final Repository repository;

    /**
     * Only personalService is null-checked; repository is stored as given, typed as Repository.
     */
    public PersonalInfoPresenter(PersonalService personalService, DefaultRepository repository) {
        KotlinIntrinsics.checkNotNullParameter(personalService, "personalService");


        this.personalService = personalService;

        this.repository = repository;
    }


}
