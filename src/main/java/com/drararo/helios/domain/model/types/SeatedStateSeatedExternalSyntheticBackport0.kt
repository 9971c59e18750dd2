package com.drararo.helios.domain.model.types
