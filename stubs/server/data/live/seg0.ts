#stream seg0
