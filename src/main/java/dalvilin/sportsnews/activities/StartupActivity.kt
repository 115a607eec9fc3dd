package dalvilin.sportsnews.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dalvilin.sportsnews.databinding.ActivityStartupBinding
import dalvilin.sportsnews.utilities.LocalStorage
import dalvilin.sportsnews.viewmodels.StartupViewModel

/**
 * The launcher: loads the startup values, then opens team selection on the first run, else the
 * news dashboard.
 */
class StartupActivity : AppCompatActivity() {

    private lateinit var binding: ActivityStartupBinding
    private val viewModel: StartupViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStartupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A failed load still opens the app; the stored values from an earlier start stay.
        viewModel.loadStartupValues.observe(this) {
            // The stored team decides the first screen. With none stored, the user still has to
            // choose a team.
            val next = if (LocalStorage.from(this).userSelectedTeam == null) SelectTeamActivity::class.java
            else MainActivity::class.java
            startActivity(Intent(this, next))
            // Finished so that Back from the next screen leaves the app instead of returning here.
            finish()
        }
    }
}
